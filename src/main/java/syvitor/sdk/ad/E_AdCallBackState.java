/*
 * Ad callback states, sent to the game as ordinals, so each position is the value: CallShow is 0,
 * Rewarded 8, Close 9.
 */
package syvitor.sdk.ad;

/**
 * Ad events as the game knows them. The game receives the ordinal, so the order must stay.
 */
public enum E_AdCallBackState {
    CallShow,
    LoadSuccess,
    LoadFailed,
    Display,
    DisplayFailed,
    Start,
    Click,
    Completed,
    Rewarded,
    Close
}
