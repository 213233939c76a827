/*
 * Adapts the shared upload service to this app: it flags a critical action in the stored feedback
 * status and returns the error handler and receiver class, with both fields set by
 * PropertyUploadServiceInjector.
 */
package com.ixrotor.main.modules.propertymanagement.service;

import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.broadcastreceiver.PropertyUploadReceiver;
import com.ixrotor.main.repositries.GeneralRepository;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.pm.service.PropertyUploadServiceBase;

public class PropertyUploadService extends PropertyUploadServiceBase {
    /**
     * Package-private so the injector in this package can assign it directly.
     */
    GeneralRepository generalRepository;
    ApiErrorHandler myPropertiesRepository;
    @Override
    protected void setFeedbackStats() {
        FeedbackStatus feedbackStats = generalRepository.getFeedbackStats();
        feedbackStats.setCriticalActionPerformed(true);
        generalRepository.setFeedbackStatus(feedbackStats);
    }

    @Override
    public ApiErrorHandler getMyPropertiesRepository() {
        return myPropertiesRepository;
    }

    @Override
    public Class<? extends PropertyUploadReceiver> getPropertyUploadRecieverClass() {
        return PropertyUploadReceiver.class;
    }
}
