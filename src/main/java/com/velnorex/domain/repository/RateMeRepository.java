/*
 * Persists the state behind the rate-me prompt: counters for app openings, contacts and dialog
 * dismissals, plus a ranked flag. Each has read, increment or set, and restart operations.
 */
package com.velnorex.domain.repository;

public interface RateMeRepository {
    int obtainNumAppOpenings();
    void incrementNumOpenings();
    void restartNumOpenings();

    void incrementNumRateMeDismiss();
    int obtainNumRateMeDismiss();

    void incrementNumContacts();
    int obtainNumContacts();
    void restartNumContacts();

    boolean obtainRanked();
    void restartRanked();
    void setRanked();

    void restartNumRateMeDismiss();
}
