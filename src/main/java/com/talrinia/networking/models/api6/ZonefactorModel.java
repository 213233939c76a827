package com.talrinia.networking.models.api6;

/** The zone factor answer of the backend: how many premium listings the agent's package allows in a zone. */
public class ZonefactorModel {

    /** The quota message for one listing (the form asks for it; no caller in the build reads its members). */
    public static class Model {
    }
}
