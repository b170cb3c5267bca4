/*
 * Marker posted on EventBus after each one-second mining credit.
 */
package miner.bitcoin.event;

public class MinedEvent {
}
