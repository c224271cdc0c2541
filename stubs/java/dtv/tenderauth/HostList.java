// Stand-in for Xstore's list of authorization hosts, tried one after the other.
package dtv.tenderauth;

import java.util.Arrays;
import java.util.List;

public class HostList {
	private final List<String> _hosts;
	private int _position;

	public HostList(String... argHosts) {
		_hosts = Arrays.asList(argHosts);
	}

	public void reset() {
		_position = 0;
	}

	public boolean hasNext() {
		return _position < _hosts.size();
	}

	public String next() {
		return _hosts.get(_position++);
	}

	/** @return how many hosts have been taken, in percent of all */
	public int getPercentTried() {
		return _hosts.isEmpty() ? 100 : _position * 100 / _hosts.size();
	}
}
