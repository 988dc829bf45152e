/*
 * Immutable event carrying the positions of the photos to delete. The list reference is stored
 * exactly as it was given, without a copy.
 */
package com.fenvonia.modulebbs.event;

import java.util.List;

/**
 * 发布页：删除这些位置上的照片。
 */
public class AddBBSDeletePhotoEvent {
    private final List<Integer> positionList;

    public AddBBSDeletePhotoEvent(List<Integer> positionList) {
        this.positionList = positionList;
    }

    public List<Integer> getPositionList() {
        return positionList;
    }
}
