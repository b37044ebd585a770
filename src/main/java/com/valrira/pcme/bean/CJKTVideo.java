/*
 * Carries one video entry as public mutable fields with no accessors. It mixes int counters with
 * numeric-looking String values such as credits and rates.
 */
package com.valrira.pcme.bean;

import java.util.List;

public class CJKTVideo {

    public String id;
    public String title;
    public String desc;
    public String sid;
    public String cid;
    public String get_ceidits;
    public String deadline;
    public String img;
    public String pl_id;
    public int complete_q_num;
    public String all_cridits;
    public String right_rate;
    public String beatnum;
    public int is_like;
    public int likenum;
    public int last_position;
    public int isfree;
    public int is_buy;
    public String video_num;
    public String total_video_num;
    public int q_num;
    public int remark;
    public int isComplete;
    public List<user> ranklist;
    /**
     * A boxed Boolean starts as null rather than false, so unboxing it directly in an if throws
     * NullPointerException.
     */
    public Boolean isexpand;
}
