package sorting;

import com.telvinex.app.network.dht.DhtClient;
import com.telvinex.app.network.dht.DhtNode;

import java.util.Comparator;

/**
 * Orders DHT nodes by the XOR distance of their key to the wanted key, closest first. The
 * distances are hex strings of equal length, so comparing them as text compares them as numbers.
 */
public final class NodeDistanceComparator implements Comparator {
    public final DhtClient client;
    public final String key;

    public NodeDistanceComparator(DhtClient client, String key) {
        this.client = client;
        this.key = key;
    }

    @Override
    public final int compare(Object first, Object second) {
        String firstDistance = DhtClient.xorDistance(this.client, ((DhtNode) first).getDhtKey(), this.key);
        String secondDistance = DhtClient.xorDistance(this.client, ((DhtNode) second).getDhtKey(), this.key);
        return firstDistance.compareTo(secondDistance);
    }
}
