package com.welvivik.api.weather.enums;

/**
 * 运动指数等级
 */
public class ExerciseIndices {

    /**
     * 不在运动指数范围内
     */
    public static final int kExerciseIndicesNone = 0xFFFF;
    /**
     * 少宜 较不适宜运动
     */
    public static final int kExerciseIndicesLessUnsuitable = 1;

    /**
     * 较适宜运动
     */
    public static final int kExerciseIndicesLessSuitable = 3;

    /**
     * 适宜运动
     */
    public static final int kExerciseIndicesSuitable = 4;
}
