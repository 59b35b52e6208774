/*
 * Holds a numeric id, a device token string and a wallet-module flag; both constructors set the
 * flag to Boolean.TRUE, so it reads true until setWalletModule replaces it.
 */
package com.melrivo.wallet.domain.entities;

public class WalletModuleState {
    private int Id;
    private String tokenDevice;
    private Boolean isWalletModule;

    public WalletModuleState() {
        this.isWalletModule = Boolean.TRUE;
    }

    public WalletModuleState(int id, String tokenDevice) {
        Id = id;
        this.tokenDevice = tokenDevice;
        this.isWalletModule = Boolean.TRUE;
    }

    public int getId() {
        return Id;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public Boolean isWalletModule() {
        return isWalletModule;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    /**
     * Passing null makes isWalletModule return null, and unboxing that result would throw.
     */
    public void setWalletModule(Boolean walletModule) {
        isWalletModule = walletModule;
    }
}
