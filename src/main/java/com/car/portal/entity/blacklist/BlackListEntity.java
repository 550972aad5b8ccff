/*
 * One blacklist report about a driver: plate, phone, name, severity score, tags, description,
 * images and who added it. Lombok @Data generates the accessors, equals and hashCode, and the
 * explicit canEqual limits equality to instances of this type.
 */
package com.car.portal.entity.blacklist;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 黑名单
 *
 */
@Data
public class BlackListEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 图片最大数量
     */
    public static final int IMG_MAX_COUNT = 20;

    /**
     * Index 0 is empty, so scores 1 to 5 index their labels directly.
     */
    public static final String[] SCORE_DESC = new String[]{"","轻微","一般","较差","严重","极恶劣"};
    public static final String[] TAG_OPTIONS = new String[]{
            "拖欠/骗取运费","爽约不到场","货损拒赔","恶意加价","证件造假","态度恶劣","私自处置货物","其他"
    };

    private Long id;

    /**车牌号*/
    private String carNum;

    /**电话*/
    private String tel;

    /**司机姓名*/
    private String driverName;

    /**评分(1~5，分别表示：轻微/一般/较差/严重/极恶劣)*/
    private Integer score;

    /**标签列表*/
    private List<String> tags;

    /**黑榜内容描述*/
    private String description;

    /**分享状态*/
    private Integer shareStatus;

    /**黑榜图片数量*/
    private Integer imgCount;

    /**图片列表*/
    private List<BlackListImgEntity> imgs;

    /**添加人id*/
    private Integer addUid;

    /**
     * 添加人公司名
     */
    private String addName;

    /**是不是自己的黑榜(true-是，false-不是)*/
    private Boolean mine;

    /**创建时间*/
    private String createtime;


    public boolean canEqual(Object o) {
        return o instanceof BlackListEntity;
    }

    public String getScoreDesc(){
        // A null or out-of-range score yields an empty string. For example, score 3 returns
        // SCORE_DESC[3], while score 6 fails the check (6 >= 6) and returns empty.
        if(this.score == null || this.score < 1 || this.score >= SCORE_DESC.length){
            return "";
        }
        return SCORE_DESC[this.score];
    }

}
