/*
 * Stand-in for TogetherAd's CSJ provider class (com.ifmvo.togetherad.csj.provider.CsjProvider): it
 * wraps CSJ's Android-only ad SDK and is not on Maven Central, see core/TogetherAd.java. Only the
 * banner size setting the app calls.
 */
package com.ifmvo.togetherad.csj.provider;

public class CsjProvider {

    public static final class Banner {

        private static float expressViewWidth;
        private static float expressViewHeight;

        private Banner() {
        }

        public static void setExpressViewAcceptedSize(float width, float height) {
            expressViewWidth = width;
            expressViewHeight = height;
        }
    }
}
