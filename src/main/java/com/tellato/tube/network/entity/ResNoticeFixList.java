/*
 * Response envelope holding a list of fixed notices, each with title, content and registration
 * time.
 */
package com.tellato.tube.network.entity;

import java.util.List;

public class ResNoticeFixList extends ResBase<List<ResNoticeFixList.NoticeFix>> {

    public static class NoticeFix {
        public String noti_title;
        public String noti_content;
        public String noti_reg_datetime;
    }
}
