// Stand-in for the navigation SDK's user operation statistics (UserOpStatistics): no statistics
// are collected or uploaded here.
package com.baidu.navisdk.util.statistic.userop;

public class UserOpStatistics {
    private static final UserOpStatistics INSTANCE = new UserOpStatistics();

    public static UserOpStatistics getInstance() {
        return INSTANCE;
    }

    public void add(String op, String... args) {
    }

    public void recordOp(String op) {
    }

    public void recordOpWithArgs(String op, String... args) {
    }

    public void addOp(String op, String... args) {
    }

    public void addOpWithArg(String op, String arg) {
    }

    public void addOpWithArgs(String op, Object arg1, Object arg2, Object arg3) {
    }

    public void record(String op, String... args) {
    }

    public void recordEvent(String op) {
    }

    public void addEvent(String op) {
    }

    public void addOpWithParams(String op, String arg1, String arg2, String arg3) {
    }

    public static UserOpStatistics u() {
        return INSTANCE;
    }

    public void a(String op, String arg1, String arg2, String arg3) {
    }

    public void log(String op) {
    }

    public void logEvent(String op, String... args) {
    }
}
