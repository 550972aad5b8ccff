/*
 * Checks under Robolectric that the application object created for the test is the same instance
 * the static getInstance accessor returns once startup has run.
 */
package com.car.portal.application;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarApplicationTest {

    @Test
    public void onCreateInTheMainProcessPublishesTheInstance() {
        CarApplication app = (CarApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CarApplication.getInstance());
    }
}
