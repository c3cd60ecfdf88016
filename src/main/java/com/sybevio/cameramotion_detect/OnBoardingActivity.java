/*
 * Shows a three-page introduction through the OnBoarder library and opens MainActivity once the
 * user moves past the last page.
 */
package com.sybevio.cameramotion_detect;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xcode.onboarding.OnBoarder;
import com.xcode.onboarding.OnBoardingPage;
import com.xcode.onboarding.OnFinishLastPage;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each page pairs a drawable with a title and a description.
        List<OnBoardingPage> pages = new ArrayList<>();
        pages.add(new OnBoardingPage(R.drawable.ic_security_camera_svgrepo_com_intro, "Detect Motion", "Detect the motion of any object around the camera of your device"));
        pages.add(new OnBoardingPage(R.drawable.ic_icon_alarm_intro, "Plays Alarm", "Play the alarm sound when any motion detects"));
        pages.add(new OnBoardingPage(R.drawable.ic_icon_intro, "Run in Background", "Works even in background"));

        OnBoarder.startOnBoarding(this,pages, new OnFinishLastPage() {
            @Override
            public void onNext() {
                // Runs only after the final page, and starts MainActivity from the application
                // context.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
    }
}
