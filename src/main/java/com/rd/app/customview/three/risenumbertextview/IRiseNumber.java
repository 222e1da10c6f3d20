/*
 * Defines the controls of a counting number view: target number, duration, start and end callback.
 */
package com.rd.app.customview.three.risenumbertextview;

public interface IRiseNumber {
    void setDuration(long duration);
    void start();
    void withNumber(int number);
    void withNumber(float number);
    void setOnEndListener(RiseNumberTextView.EndListener callback);
}
