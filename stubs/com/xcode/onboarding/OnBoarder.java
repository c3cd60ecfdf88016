// Stand-in for the onboarding library (no registry serves it): shows the pages in order.
package com.xcode.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class OnBoarder {
    public static void startOnBoarding(Activity activity, List<OnBoardingPage> pages, OnFinishLastPage onFinishLastPage) {
        OnBoardingPage page = pages.get(0);
        boolean last = pages.size() == 1;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setImageResource(page.image);
        TextView title = new TextView(activity), description = new TextView(activity);
        title.setText(page.title);
        description.setText(page.description);
        Button next = new Button(activity);
        next.setText(last ? "Finish" : "Next");
        next.setOnClickListener(v -> {
            if (last) onFinishLastPage.onNext();
            else startOnBoarding(activity, pages.subList(1, pages.size()), onFinishLastPage);
        });
        for (View view : new View[]{image, title, description, next}) layout.addView(view);
        activity.setContentView(layout);
    }
}
