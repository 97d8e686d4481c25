/*
 * Event-type message holder; the no-arg constructor sets nothing, and the others set type plus at
 * most one of text or data.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.albefen.lcyg.dxb.enums.EventType;

public class ActionPayload {
    /**
     * No constructor assigns code, so it stays 0 unless set directly.
     */
    public int code;
    public EventType type;
    public Object data;
    public String text;

    public ActionPayload() {
    }

    public ActionPayload(EventType type, String text) {
        this.type = type;
        this.text = text;
    }

    public ActionPayload(EventType type) {
        this.type = type;
    }

    public ActionPayload(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
