/*
 * Read-only product record shared by JoinPremiumClassBean and SelectClassDetailBean. Every field,
 * price included, is kept as a String, so readers parse numbers themselves.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 班级使用权限商品。
 */
public class ProductBean {
    private String productId;
    private String name;
    private String price;
    private String imageId;
    private String description;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImageId() {
        return imageId;
    }

    public String getDescription() {
        return description;
    }
}
