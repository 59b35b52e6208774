package com.melrivo.wallet.entities;


/** How much of one service of a bought offer is used: its name and advantages (total, remaining, unit). */
public class ProgressConsumption {
    private String serviceName;
    private Advantages advantages = new Advantages();

    public String getServiceName() { return serviceName; }
    public Advantages getAdvantages() { return advantages; }

    /** The counts of an advantage, as text, and its unit. */
    public static class Advantages {
        private String total;
        private String remaining;
        private String fact;

        public String getTotal() { return total; }
        public String getRemaining() { return remaining; }
        public String getFact() { return fact; }
    }
}
