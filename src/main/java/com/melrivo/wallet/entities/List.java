package com.melrivo.wallet.entities;

import com.melrivo.wallet.domain.entities.LocalizedTitle2;

/** One activity of the account (transfer, charge, top-up, offer): title, amount, date, whether it was read, and who sent or received it. */
public class List {
    private String id;
    private String type;
    private Double amount;
    private String createdAt;
    private Boolean read = false;
    private LocalizedTitle2 title;
    private MetaData metaData = new MetaData();

    public String getId() { return id; }
    public String getType() { return type; }
    public Double getAmount() { return amount; }
    public String getCreatedAt() { return createdAt; }
    public Boolean getRead() { return read; }
    public LocalizedTitle2 getTitle() { return title; }
    public MetaData getMetaData() { return metaData; }

    /** The phones of the transfer's sender and receiver. */
    public static class MetaData {
        private String sender;
        private String receiver;

        public String getSender() { return sender; }
        public String getReceiver() { return receiver; }
    }
}
