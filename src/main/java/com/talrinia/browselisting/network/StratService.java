package com.talrinia.browselisting.network;

import com.talrinia.common.model.Agent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The agent service (Retrofit): an agent's details.
 */
public interface StratService {

    @GET("agents/{agentId}")
    Call<Agent> getAgentDetail(@Path("agentId") String agentId);
}
