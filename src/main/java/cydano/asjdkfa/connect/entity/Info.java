/*
 * Mutable holder of two int byte counters and a double speed, with no logic.
 */
package cydano.asjdkfa.connect.entity;

public class Info {

    public int totalByte;
    public int hadfinishByte;
    public double speed;
}
