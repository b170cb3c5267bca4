/*
 * Marker posted on EventBus when the service starts mining.
 */
package miner.bitcoin.event;

public class MineStartedEvent {
}
