package com.pelsavan.playtube.data.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.Inet4Address
import java.net.InetAddress

// Names resolve through stubs/hosts (-Djdk.net.hosts.file): localhost has an IPv4 and an IPv6
// address, ip6-localhost only an IPv6 one.
class IPv4OnlyDnsTest {
    @Test
    fun keepsOnlyIPv4AddressesWhereThereAreAny() {
        assertTrue(InetAddress.getAllByName("localhost").size > 1)
        val addresses = IPv4OnlyDns().lookup("localhost")
        assertEquals(listOf("127.0.0.1"), addresses.map { it.hostAddress })
        assertTrue(addresses.all { it is Inet4Address })
    }

    @Test
    fun keepsIPv6AddressesWhenThereIsNoIPv4One() {
        assertEquals(listOf(InetAddress.getByName("::1")), IPv4OnlyDns().lookup("ip6-localhost"))
    }
}
