/*
 * Stand-in for MagicIndicator's PositionData: where a title sits in the navigator's row, which
 * the navigator hands to the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Lacks MagicIndicator's content-bound fields.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}
