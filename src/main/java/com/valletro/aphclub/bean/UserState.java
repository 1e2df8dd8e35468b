package com.valletro.aphclub.bean;

/**
 * Where the signed-in user goes after the splash screen: the main screen, or back to login.
 */
public enum UserState {
    MAIN,
    LOGIN
}
