/*
 * A LitePal-persisted record with nine public fields, all of them strings, so even score-like
 * values are stored as text.
 */
package com.cytalia.wendang.afour.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String type;
    public String sysId;
    public String huamian;
    public String image;
    public String score;
    public String yunyingshang;
    public String title;
    public String biaoqian;
    public String renqi;
}
