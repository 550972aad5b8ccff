// Stand-in for the navigation SDK's voice instruction state (AsrInstruction): whether the current
// action came from a voice instruction, and its name.
package com.baidu.navisdk.ui.routeguide.asr.instruction;

public class AsrInstruction {
    private static boolean fromAsr;
    private static String instructionName;

    public static boolean isFromAsr() {
        return fromAsr;
    }

    public static void setFromAsr(boolean from) {
        fromAsr = from;
    }

    public static String getInstructionName() {
        return instructionName;
    }
}
