/*
 * Holds two file ids, a business code and name, and a url. Lombok @Data generates the accessors
 * and equality methods.
 */
package com.car.portal.entity.file;

import java.io.Serializable;

import lombok.Data;

@Data
public class FileUrlVo implements Serializable {

    private long fileTempAddrId;
    private long fileId;

    private int bizCode;
    private String bizName;
    private String url;
}
