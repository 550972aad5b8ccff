/*
 * Holds a description, an integer status and a map from Integer keys to FileUploadVo entries, all
 * read and replaced through plain accessors.
 */
package com.car.portal.entity.company;

import com.car.portal.entity.FileUploadVo;

import java.util.HashMap;
import java.util.Map;

public class CompanyProtocolFileVo {

    private String description;
    private int status;
    /**
     * Starts as an empty map, but setFile swaps in whatever map is passed, including null.
     */
    private Map<Integer,FileUploadVo> file = new HashMap<Integer,FileUploadVo>(0);

    public String getDescription() {
        return description;
    }

    public Map<Integer, FileUploadVo> getFile() {
        return file;
    }

    public int getStatus() {
        return status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile(Map<Integer, FileUploadVo> file) {
        this.file = file;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
