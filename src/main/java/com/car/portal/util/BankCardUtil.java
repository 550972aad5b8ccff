package com.car.portal.util;

/**
 * Bank and card type of a card number from its issuer prefix (BIN). Numbers whose prefix is not in
 * the table give an empty bank name and type, and the user picks the bank on the next screen.
 */
public class BankCardUtil {
    /** prefix, bank, card type */
    private static final String[][] BINS = {
            {"622202", "中国工商银行", "借记卡"}, {"621226", "中国工商银行", "借记卡"}, {"622208", "中国工商银行", "借记卡"},
            {"625330", "中国工商银行", "信用卡"},
            {"621700", "中国建设银行", "借记卡"}, {"622700", "中国建设银行", "借记卡"}, {"436742", "中国建设银行", "借记卡"},
            {"625362", "中国建设银行", "信用卡"},
            {"622848", "中国农业银行", "借记卡"}, {"622845", "中国农业银行", "借记卡"}, {"625996", "中国农业银行", "信用卡"},
            {"621661", "中国银行", "借记卡"}, {"621660", "中国银行", "借记卡"}, {"625907", "中国银行", "信用卡"},
            {"622588", "招商银行", "借记卡"}, {"621483", "招商银行", "借记卡"}, {"622575", "招商银行", "信用卡"},
            {"622262", "交通银行", "借记卡"}, {"622260", "交通银行", "借记卡"},
            {"621799", "中国邮政储蓄银行", "借记卡"}, {"622188", "中国邮政储蓄银行", "借记卡"},
    };

    private final String cardNum;

    public BankCardUtil(String cardNum) {
        this.cardNum = cardNum == null ? "" : cardNum.replace(" ", "");
    }

    public String getBankName() {
        String[] bin = find();
        return bin == null ? "" : bin[1];
    }

    public String getCardType() {
        String[] bin = find();
        return bin == null ? "" : bin[2];
    }

    private String[] find() {
        for (String[] bin : BINS) {
            if (cardNum.startsWith(bin[0])) return bin;
        }
        return null;
    }
}
