/*
 * Static final string constants only, with no state; Java copies such constants into the code
 * using them, so a changed value needs callers recompiled.
 */
package com.talrinia.common.model;

/**
 * Category and per-channel actions of the unique-lead analytics events.
 */
public class UniqueLeadsEventModel {
    public static final String UNIQUE_LEADS = "unique_leads";
    public static final String PHONE_LEAD_UNIQUE = "phone_lead_unique";
    public static final String EMAIL_LEAD_UNIQUE = "email_lead_unique";
    public static final String SMS_LEAD_UNIQUE = "sms_lead_unique";
    public static final String WHATSAPP_LEAD_UNIQUE = "whatsapp_lead_unique";
}
