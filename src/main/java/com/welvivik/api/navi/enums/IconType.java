package com.welvivik.api.navi.enums;

/**
 * 诱导图标
 */
public class IconType {
    /**
     * 无
     */
    public static final int None = 0;

    /**
     * 到达
     */
    public static final int Arrival = 1;

    /**
     * 掉头
     */
    public static final int TurnAround = 2;

    /**
     * 靠右进入主路
     */
    public static final int EnterMainRoute = 3;

    /**
     * 靠右进入环岛
     */
    public static final int EnterRotary = 4;

    /**
     * 直行
     */
    public static final int GoStraight = 5;

    /**
     * 靠右驶离主路
     */
    public static final int LeaveMainRoute = 6;

    /**
     * 靠右驶离环岛
     */
    public static final int LeaveRotary = 7;

    /**
     * 左转
     */
    public static final int TurnLeft = 8;

    /**
     * 右转
     */
    public static final int TurnRight = 9;

    /**
     * 稍微左转 Icon暂时别名
     */
    public static final int TurnSlightlyLeft = 10;

    /**
     * 稍微右转 Icon暂时别名
     */
    public static final int TurnSlightlyRight = 11;

    /**
     * 绕环岛1/4圈(从6点钟方向进入，12点钟方向离开)
     */
    public static final int Rotary1 = 12;

    /**
     * 绕环岛2/4圈(从6点钟方向进入，9点钟方向离开)
     */
    public static final int Rotary2 = 13;

    /**
     * 绕环岛3/4圈(从6点钟方向进入，6点钟方向离开)
     */
    public static final int Rotary3 = 14;

    /**
     * 绕环岛3/4圈(从6点钟方向进入，3点钟方向离开)
     */
    public static final int Rotary4 = 15;

    /**
     * 绕环岛1/4圈(从9点钟方向进入，12点钟方向离开)
     */
    public static final int Rotary5 = 16;

    /**
     * 绕环岛2/4圈(从9点钟方向进入，9点钟方向离开)
     */
    public static final int Rotary6 = 17;

    /**
     * 绕环岛3/4圈(从9点钟方向进入，6点钟方向离开)
     */
    public static final int Rotary7 = 18;

    /**
     * 绕环岛3/4圈(从9点钟方向进入，3点钟方向离开)
     */
    public static final int Rotary8 = 19;

    /**
     * 绕环岛1/4圈(从3点钟方向进入，12点钟方向离开)
     */
    public static final int Rotary9 = 20;

    /**
     * 靠左行驶
     */
    public static final int KeepLeft = 21;

    /**
     * 靠右行驶
     */
    public static final int KeepRight = 22;

    /**
     * 向左急转
     */
    public static final int TurnHardLeft = 23;

    /**
     * 向右急转
     */
    public static final int TurnHardRight = 24;

    /**
     * 左转/靠左行驶
     */
    public static final int TurnLeftKeepLeft = 25;

    /**
     * 左转/靠右行驶
     */
    public static final int TurnLeftKeepRight = 26;

    /**
     * 右转/靠左行驶
     */
    public static final int TurnRightKeepLeft = 27;

    /**
     * 右转/靠右行驶
     */
    public static final int TurnRightKeepRight = 28;

    /**
     * 进入隧道
     */
    public static final int EnterTunnel = 29;

    /**
     * 上渡轮
     */
    public static final int TakeFerry = 30;

    /**
     * 起点
     */
    public static final int Start = 31;

    /**
     * 一个途经点 暂时别名
     */
    public static final int WayPoints1 = 32;

    /**
     * 两个途经点 暂时别名
     */
    public static final int WayPoints2 = 33;

    /**
     * 三个途经点 暂时别名
     */
    public static final int WayPoints3 = 34;

    /**
     * 进入IC 暂时别名
     */
    public static final int IC = 35;

    /**
     * 进入DR
     */
    public static final int DR = 36;

    /**
     * 穿越高架
     */
    public static final int Overpass = 37;

    /**
     * 穿越风雨路廊高架
     */
    public static final int WindOverpass = 38;

    /**
     * 直行靠左
     */
    public static final int StraightKeepLeft = 39;

    /**
     * 直行靠右
     */
    public static final int StraightKeepRight = 40;

    /**
     * 靠左绕行
     */
    public static final int DetourOnTheLeft = 41;

    /**
     * 靠右绕行
     */
    public static final int DetourOnTheRight = 42;

    /**
     * 楼梯
     */
    public static final int Stair = 43;

    /**
     * 地下通道
     */
    public static final int Underpass = 44;

    /**
     * 跨线桥
     */
    public static final int Footbridge = 45;

    /**
     * 广场
     */
    public static final int Square = 46;

    /**
     * 穿越大桥
     */
    public static final int Bridge = 47;

    /**
     * 停车导航
     */
    public static final int Park = 48;

    /**
     * 三岔口靠左
     */
    public static final int ThreeWayForkLeft = 49;

    /**
     * 三岔口直行
     */
    public static final int ThreeWayForkMiddle = 50;

    /**
     * 三岔口靠右
     */
    public static final int ThreeWayForkRight = 51;

    /**
     * 4个途径点
     */
    public static final int WayPoints4 = 52;

    /**
     * 沿当前道路继续行驶 暂时别名
     */
    public static final int KeepDrivingOnCurrentRoad = 53;

    /**
     * 到收费站 暂时别名
     */
    public static final int PassTollbooth = 54;

    /**
     * 芬兰环岛掉头
     */
    public static final int UTurnOnRotary = 55;

    /**
     * 掉头（左舵环岛）
     */
    public static final int TurnAroundOnLeftHand = 1002;

    /**
     * 左舵进入环岛
     */
    public static final int EnterRotaryOnLeftHand = 1004;

    /**
     * 左舵驶离环岛
     */
    public static final int LeaveRotaryOnLeftHand = 1007;

    /**
     * 绕环岛1/4圈(左舵)
     */
    public static final int Rotary1OnLeftHand = 1012;

    /**
     * 绕环岛2/4圈(左舵)
     */
    public static final int Rotary2OnLeftHand = 1013;

    /**
     * 绕环岛3/4圈(左舵)
     */
    public static final int Rotary3OnLeftHand = 1014;

    /**
     * 绕环岛3/4圈(左舵)
     */
    public static final int Rotary4OnLeftHand = 1015;

    /**
     * 绕环岛1/4圈(左舵)
     */
    public static final int Rotary5OnLeftHand = 1016;

    /**
     * 绕环岛2/4圈(左舵)
     */
    public static final int Rotary6OnLeftHand = 1017;

    /**
     * 绕环岛3/4圈(左舵)
     */
    public static final int Rotary7OnLeftHand = 1018;

    /**
     * 绕环岛3/4圈(左舵)
     */
    public static final int Rotary8OnLeftHand = 1019;

    /**
     * 绕环岛1/4圈(左舵)
     */
    public static final int Rotary9OnLeftHand = 1020;

    /**
     * 芬兰环岛掉头（左舵）
     */
    public static final int UTurnOnRotaryLeftHand = 1021;
}
