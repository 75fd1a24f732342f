package com.cytalia.wendang.afour.entity;

/**
 * The server's reply to api/getPolicy.
 */
public class PolicyModel {
    public int code;
    public Policy obj;

    public static class Policy {
        public String privContent;
    }
}
