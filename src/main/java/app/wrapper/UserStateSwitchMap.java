package app.wrapper;

import com.valletro.aphclub.bean.UserState;

import kotlin.Metadata;

@Metadata(
    bv = {1, 0, 3},
    k = 3,
    mv = {1, 4, 2},
    d1 = {},
    d2 = {}
)
public final class UserStateSwitchMap {

  // Maps UserState ordinals to case labels 1 and 2, and every other state stays 0.
  public static final int[] $SwitchMap$com$party$aphclub$bean$UserState = new int[UserState.values().length];

  static {
    $SwitchMap$com$party$aphclub$bean$UserState[UserState.MAIN.ordinal()] = 1;
    $SwitchMap$com$party$aphclub$bean$UserState[UserState.LOGIN.ordinal()] = 2;
  }
}
