/*
 * Wraps a list of report reasons. Each ReportBean pairs an int type with a display name. Each
 * ReportBean is Serializable on its own, and its values read 0 and null when absent.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The reasons a user can report.
 */
public class ReportResponse extends BaseResponse<ReportResponse> {
    private List<ReportBean> configList;

    public List<ReportBean> getConfigList() {
        return configList;
    }

    /**
     * Read-only pair with no setters: reportType is an int code and typeName its text, so an
     * absent type cannot be told apart from code 0.
     */
    public static class ReportBean implements Serializable {
        private int reportType;
        private String typeName;

        public int getReportType() {
            return reportType;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
