/*
 * Turns epoch timestamps and date strings into display labels, mostly relative chat-style ones:
 * today's time, 昨天, a weekday, a month/day, or a full date. The relative formatters all build a
 * Calendar at local midnight today and step it backward (one day, then a few more, then to January
 * 1), testing before() at each step, so the first range that contains the timestamp picks the
 * label. Formatters come from a per-thread cache keyed by pattern (getSdf), from a per-thread
 * yyyy-MM-dd instance (getDateFormat), or are created fresh per call. Several methods read a
 * 10-digit value as seconds and anything else as milliseconds.
 */
package com.car.portal.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateFomateUtil {
    static SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Filled lazily by getSdf; each thread has its own HashMap, so formatters are never shared
     * between threads and no locking is needed.
     */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_CACHE = ThreadLocal.withInitial(HashMap::new);

    /**
     * Parses day with the per-thread yyyy-MM-dd formatter and returns its day-of-year minus
     * today's: 0 for today, 1 for tomorrow, -1 for yesterday. When the years differ it returns -1
     * without comparing further, and a non-matching string throws ParseException to the caller.
     */
    public static int IsToday(String day) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);
        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(day);
        cal.setTime(date);
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            return cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
        }
        return -1;
    }

    /**
     * 0 gives an empty string; otherwise a 10-digit value is multiplied by 1000, so 1700000000 and
     * 1700000000000 give the same instant.
     */
    public static String chatTimeToStr(long time) {
        if (time == 0) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(("" + time).length() == 10 ? time * 1000 : time);
            Date date = calendar.getTime();
            final Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);

            // Strictly after today's midnight, so only the time is shown, e.g. 14:05.
            if (todayStart.before(calendar)) {
                return getSdf("HH:mm").format(date);
            }
            // The reference moves back to yesterday's midnight, so anything from then until
            // today's midnight gets the 昨天 prefix.
            todayStart.add(Calendar.DAY_OF_MONTH, -1);
            if (todayStart.before(calendar)) {
                return "昨天 " + getSdf("HH:mm").format(date);
            }
            // Six days before today, then January 1 of that day's year: month/day covers the rest
            // of that year, and in early January it still covers the previous year.
            todayStart.add(Calendar.DATE, -5);
            todayStart.set(Calendar.DAY_OF_MONTH, 1);
            todayStart.set(Calendar.MONTH, 0);
            if (todayStart.before(calendar)) {
                return getSdf("M/d ").format(date) + getSdf("HH:mm").format(date);
            } else {
                return getSdf("yyyy/M/d ").format(date) + getSdf("HH:mm").format(date);
            }
        }
    }

    /**
     * Builds a new formatter on every call, so any pattern works; an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String dateToString(Date date, String dateformate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateformate);
        return simpleDateFormat.format(date);
    }

    /**
     * Splits a millisecond duration and drops leading zero units: 3725000 gives 1小时2分5秒, 125000
     * gives 2分5秒, 5000 gives 5秒; leftover milliseconds are truncated.
     */
    public static String formatDate(long time) {
        //转换为秒
        long second = time / 1000;
        //转化为小时
        long hh = second / 60 / 60;
        //剩下的分钟数
        long mm = (second - hh * 3600) / 60;
        long ss = (second % 3600) % 60;
        // Once hours are positive, minutes always appear even if zero, e.g. 3600000 gives 1小时0分0秒.
        if (hh > 0 || mm > 0) {
            if (hh > 0) {
                return hh + "小时" + mm + "分" + ss + "秒";
            } else {
                return mm + "分" + ss + "秒";
            }
        } else {
            return ss + "秒";
        }
    }

    /**
     * Parses strTime with strDateTime, or yyyy-MM-dd HH:mm:ss when that is null, and picks a label
     * by how long before now it lies; null strTime or any exception yields an empty string.
     */
    public static String formatDisplayTime(String strTime, String strDateTime) {
        if (strTime != null) {
            try {
                if (strDateTime == null)
                    strDateTime = "yyyy-MM-dd HH:mm:ss"; //默认的日期格式

                SimpleDateFormat df = new SimpleDateFormat(strDateTime);
                //将字符串转换为Date类型
                Date model = df.parse(strTime);
                Date now = new Date();
                // today is midnight on January 1 of the current year and today1 is midnight of the
                // current day, each made by formatting now with a coarser pattern and parsing it
                // back.
                DateFormat d1 = new SimpleDateFormat("yyyy");
                DateFormat d2 = new SimpleDateFormat("yyyy-MM-dd");

                //当前年
                Date today = new Date(d1.parse(d1.format(now)).getTime());
                //当前日期
                Date today1 = new Date(d2.parse(d2.format(now)).getTime()); //当前时间（凌晨）
                //昨天
                Date yesterday = new Date(today1.getTime() - 60 * 60 * 24 * 1000);

                String time = "";
                if (model != null) {
                    SimpleDateFormat dateSdf = new SimpleDateFormat("MM月dd日");
                    long secondDiff = now.getTime() - model.getTime();
                    // Times before this year always get the full yyyy年MM月dd日 form, because this
                    // test runs first; future times fall into the 刚刚 branch.
                    if (model.before(today)) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                        time = formatter.format(model);
                    } else if (secondDiff < (60 * 1000)) { //一分钟内
                        time = "刚刚";
                    } else if (secondDiff < (60 * 60 * 1000)) { //一小时内
                        // secondDiff / 60000 is integer division, so 150000 ms gives 2分钟前.
                        time = (int) Math.ceil((secondDiff / (60 * 1000))) + "分钟前";
                    } else if (secondDiff < (24 * 60 * 60 * 1000) && model.after(today1)) {
                        // Hour labels also need the time to be after today's midnight, so
                        // something 3 hours old from last night falls through to the next
                        // branches.
                        time = (int) Math.ceil((secondDiff / (60 * 60 * 1000))) + "小时前";
                    }else if (model.after(yesterday) && model.before(today1)) {
                        SimpleDateFormat timeSdf = new SimpleDateFormat("HH:mm");
                        time = "昨天  "+timeSdf.format(model);
                    } else {
                        // Earlier dates this year go to multiSendTimeToStr as seconds, which its
                        // 10-digit check turns back into milliseconds.
                        time = multiSendTimeToStr(model.getTime()/1000);
                    }
                    return time;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Whole seconds from the parsed time to now, negative for future times; null strTime or a
     * parse failure gives 0.
     */
    public static long formatLongTime(String strTime, String strDateTime) {
        if (strTime != null) {
            try {
                if (strDateTime == null)
                    strDateTime = "yyyy-MM-dd HH:mm:ss"; //默认的日期格式

                SimpleDateFormat df = new SimpleDateFormat(strDateTime);
                //将字符串转换为Date类型
                Date model = df.parse(strTime);
                Date now = new Date();
                if (model != null) {
                    return (now.getTime() - model.getTime()) / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Same range walk as chatTimeToStr, but with 12-hour h:mm times prefixed by timeFormatStr and
     * no five-day step, so month/day covers only the year of yesterday.
     */
    public static String getChatTimeStr(long time) {
        if (time == 0) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(("" + time).length() == 10 ? time * 1000 : time);
            Date date = calendar.getTime();
            final Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);
            if (todayStart.before(calendar)) {
                // timeFormatStr reads HOUR_OF_DAY, so 13:05 becomes 下午 1:05.
                return timeFormatStr(calendar, new SimpleDateFormat("h:mm").format(date));
            }
            todayStart.add(Calendar.DAY_OF_MONTH, -1);
            if (todayStart.before(calendar)) {
                return "昨天 " + timeFormatStr(calendar, new SimpleDateFormat("h:mm").format(date));
            }
            todayStart.set(Calendar.DAY_OF_MONTH, 1);
            todayStart.set(Calendar.MONTH, 0);
            if (todayStart.before(calendar)) {
                return new SimpleDateFormat("M月d日").format(date) + timeFormatStr(calendar, new SimpleDateFormat("h:mm").format(date));
            } else {
                return new SimpleDateFormat("yyyy/M/d ").format(date) + timeFormatStr(calendar, new SimpleDateFormat("h:mm").format(date));
            }
        }
    }


    /**
     * Created on first use by getDateFormat with Locale.CHINA; read by IsToday.
     */
    static private ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    public static long getDateLong() {
        return System.currentTimeMillis();
    }


    public static String getDateStr(String dateformat) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = getSdf(dateformat);
        return format.format(date);
    }

    /**
     * On a miss it creates a Locale.CHINA formatter and caches it, so later calls on this thread
     * get the same object back; callers should keep it on this thread and leave its settings
     * unchanged.
     */
    public static SimpleDateFormat getSdf(String format) {
        Map<String, SimpleDateFormat> sdfMap = SDF_CACHE.get();
        SimpleDateFormat simpleDateFormat = sdfMap.get(format);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
            sdfMap.put(format, simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * Parses dateString with fomatter and returns epoch milliseconds through a Calendar.
     */
    public static long getTimeMillis(String dateString, String fomatter) {
        Date date = null;
        DateFormat format = new SimpleDateFormat(fomatter);
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    /**
     * time is always read as seconds here. Labels: today HH:mm, yesterday just 昨天, the next five
     * days back a weekday name, older times year/month/day.
     */
    public static String getTimeStr(long time) {
        if (time == 0) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);
            Date date = calendar.getTime();
            final Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 23);
            todayStart.set(Calendar.MINUTE, 59);
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);

            if (todayStart.before(calendar)) {
                return new SimpleDateFormat("HH:mm").format(date);
            }
            todayStart.add(Calendar.DAY_OF_MONTH, -1);
            if (todayStart.before(calendar)) {
                return "昨天";
            }
            // The reference is now six days before today, so days 2–6 ago get a weekday name, e.g.
            // DAY_OF_WEEK 4 gives 星期三.
            todayStart.add(Calendar.DATE, -5);
            if (todayStart.before(calendar)) {
                return getWeekDayStr(calendar.get(Calendar.DAY_OF_WEEK));
            }
            todayStart.set(Calendar.DAY_OF_MONTH, 1);
            todayStart.set(Calendar.MONTH, 0);
            if (todayStart.before(calendar)) {
                return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
            }
        }
    }


    /**
     * Maps Calendar.DAY_OF_WEEK (1 is Sunday, 7 is Saturday) to a weekday name; any other value
     * gives an empty string.
     */
    public static String getWeekDayStr(int day) {
        switch (day) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
        }
        return "";
    }

    /**
     * Same ranges as getTimeStr, but a 10-digit value means seconds, and older times show M/d
     * HH:mm within the year or yyyy/M/d HH:mm before it.
     */
    public static String multiSendTimeToStr(long time) {
        if (time == 0) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(("" + time).length() == 10 ? time * 1000 : time);
            Date date = calendar.getTime();
            final Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);
            if (todayStart.before(calendar)) {
                return new SimpleDateFormat("HH:mm").format(date);
            }
            todayStart.add(Calendar.DAY_OF_MONTH, -1);
            if (todayStart.before(calendar)) {
                SimpleDateFormat simp =new SimpleDateFormat("HH:mm");
                return "昨天";
            }
            todayStart.add(Calendar.DATE, -5);
            if (todayStart.before(calendar)) {
                return  getWeekDayStr(calendar.get(Calendar.DAY_OF_WEEK));
            }
            todayStart.set(Calendar.DAY_OF_MONTH, 1);
            todayStart.set(Calendar.MONTH, 0);
            if (todayStart.before(calendar)) {
                return new SimpleDateFormat("M/d ").format(date) +  new SimpleDateFormat("HH:mm").format(date);
            } else {
                return new SimpleDateFormat("yyyy/M/d ").format(date) +  new SimpleDateFormat("HH:mm").format(date);
            }
        }
    }

    /***
     * 将字符串转为日期
     */
    public static Date stringToDate(String dateStr, String formatstr) throws ParseException {
        // Passes ParseException on to the caller, unlike timeStamp, which returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatstr);
        return simpleDateFormat.parse(dateStr);
    }

    /***
     * 按小时为时间字符串加上午/下午前缀
     */
    public static String timeFormatStr(Calendar calendar, String str) {
        // Hours 12–23 get 下午 and hours 0–11 get 上午.
        if (calendar.get(Calendar.HOUR_OF_DAY) > 11) {
            return "下午 " + str;
        } else {
            return "上午 " + str;
        }
    }

    //将时间转换为时间戳
    public static long timeStamp(String strTime, String strDateTime) {
        // Epoch seconds, truncated from milliseconds; null strTime or a parse failure returns 0.
        if (strTime != null) {
            try {
                if (strDateTime == null)
                    strDateTime = "yyyy-MM-dd HH:mm:ss"; //默认的日期格式

                SimpleDateFormat df = new SimpleDateFormat(strDateTime);
                //将字符串转换为Date类型
                Date model = df.parse(strTime);

                if (model != null) {
                    return model.getTime() / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }


    //将时间转换为时间戳
    public static long timeStamp13(String strTime, String strDateTime) {
        // Like timeStamp but keeps milliseconds.
        if (strTime != null) {
            try {
                if (strDateTime == null)
                    strDateTime = "yyyy-MM-dd HH:mm:ss"; //默认的日期格式

                SimpleDateFormat df = new SimpleDateFormat(strDateTime);
                //将字符串转换为Date类型
                Date model = df.parse(strTime);

                if (model != null) {
                    return model.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static String timeStamp2Date(long seconds, String format) {

            // seconds goes straight to new Date, so it is read as milliseconds; a null or empty
            // format falls back to yyyy-MM-dd HH:mm:ss.
            if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(seconds));

    }

    /**
     时间戳转年月日时
     **/
    public static String timestamp2YMDH(long cretime){
        // Rounds up to the next whole hour on a GMT+8 calendar: 10:20 and exactly 10:00 both
        // become 11:00, and hour 23 rolls into the next day.
        Date date = new Date(cretime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        date = new Date(calendar.getTimeInMillis());
        return formatter.format(date);
    }

    /**
     时间戳转10位数
     **/
    public static long timestampFormate(long timestamp){
        // Only a 13-digit value is divided by 1000, e.g. 1700000000123 becomes 1700000000; other
        // values pass through unchanged.
        return ("" + timestamp).length() == 13 ? timestamp / 1000 : timestamp;
    }
}
