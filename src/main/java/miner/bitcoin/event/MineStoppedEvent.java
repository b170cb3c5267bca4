/*
 * Marker posted on EventBus when the service stops mining.
 */
package miner.bitcoin.event;

public class MineStoppedEvent {
}
