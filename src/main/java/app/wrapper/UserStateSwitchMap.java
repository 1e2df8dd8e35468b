/*
 * Maps each UserState ordinal to a switch case number: MAIN is 1, LOGIN is 2, and every other
 * state keeps the array default 0.
 */
package app.wrapper;

import com.valletro.aphclub.bean.UserState;

public final class UserStateSwitchMap {

  public static final int[] CASE_BY_STATE = new int[UserState.values().length];

  static {
    CASE_BY_STATE[UserState.MAIN.ordinal()] = 1;
    CASE_BY_STATE[UserState.LOGIN.ordinal()] = 2;
  }
}
