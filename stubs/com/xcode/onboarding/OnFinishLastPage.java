// Stand-in for the onboarding library (no registry serves it).
package com.xcode.onboarding;

public interface OnFinishLastPage {
    void onNext();
}
