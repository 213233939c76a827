/*
 * Builds an immutable error description whose title, action text and action type always come from
 * the chosen ErrorResponseEnum, while the details text and image start from that enum and may be
 * overridden. The five int values are copied once in the private constructor, so Builder.build()
 * is the only way to get an instance.
 */
package com.talrinia.common.model;

import com.talrinia.common.enums.ErrorResponseEnum;

/**
 * What an error view shows. The builder starts from an ErrorResponseEnum's texts and image, and
 * details() or resourceId() replace the details text or the image.
 */
public class ErrorResponse {
    private final int messageTitle;
    private final int messageDetails;
    private final int actionMessage;
    private final int resourceId;
    private final int actionType;

    /**
     * Takes the title, action message and action type straight from the enum, but details and
     * image from the builder's own fields, so only those two can reflect overrides.
     */
    private ErrorResponse(Builder builder) {
        messageTitle = builder.errorEnum.getMessageTitle();
        messageDetails = builder.details;
        actionMessage = builder.errorEnum.getActionMessage();
        resourceId = builder.resourceId;
        actionType = builder.errorEnum.getActionType();
    }

    public int getMessageTitle() {
        return messageTitle;
    }

    public int getMessageDetails() {
        return messageDetails;
    }

    public int getActionMessage() {
        return actionMessage;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getActionType() {
        return actionType;
    }

    public static class Builder {
        private final ErrorResponseEnum errorEnum;
        private int details;
        private int resourceId;

        /**
         * Seeds both overridable fields from the enum, so build() with no setter calls reproduces
         * the enum's values exactly.
         */
        public Builder(ErrorResponseEnum errorEnum) {
            this.errorEnum = errorEnum;
            details = errorEnum.getMessageDetails();
            resourceId = errorEnum.getResourceId();
        }

        public Builder details(int details) {
            this.details = details;
            return this;
        }

        public Builder resourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public ErrorResponse build() {
            return new ErrorResponse(this);
        }
    }
}
