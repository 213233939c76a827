package app.network.service;

/**
 * The Toblerone listings-management service as NetworkModule creates it. Its calls come in with
 * the screens that make them (property management); none is made yet.
 */
public interface TobleroneService {
}
