// Stand-in for the onboarding library (no registry serves it).
package com.xcode.onboarding;

public class OnBoardingPage {
    final int image;
    final String title, description;

    public OnBoardingPage(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
