package com.talrinia.browselisting.communication;

/** Places the calls, messages and emails of a listing's lead buttons (the results screen keeps one). */
public class CommunicationManager {
}
