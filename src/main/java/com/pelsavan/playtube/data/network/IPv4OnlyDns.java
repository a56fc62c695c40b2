package com.pelsavan.playtube.data.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * DNS resolver that keeps only the IPv4 addresses returned by the system resolver,
 * falling back to all addresses when none of them is IPv4.
 */
public final class IPv4OnlyDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Lookup throws UnknownHostException when the name cannot be resolved, so the filtering
        // below is never reached.
        List<InetAddress> allAddresses = Dns.SYSTEM.lookup(hostname);
        List<InetAddress> ipv4Addresses = new ArrayList<>();

        for (InetAddress address : allAddresses) {
            if (address instanceof Inet4Address) {
                ipv4Addresses.add(address);
            }
        }

        // Returning every address keeps IPv6-only hosts reachable instead of handing back an empty
        // list.
        if (ipv4Addresses.isEmpty()) {
            return allAddresses;
        }

        return ipv4Addresses;
    }
}
