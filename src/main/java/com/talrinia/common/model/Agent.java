package com.talrinia.common.model;

/**
 * An agent's details as the agent service answers them (no field is read yet).
 */
public class Agent {
}
