package com.fenterex.video.util;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /** A random number from min up to but not including max. */
    public static int getNum(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
