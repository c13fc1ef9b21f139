package config;

import android.content.Context;

/**
 * How ChannelManager reaches the ECR: type 0 is a serial pipe (role, pipeAddress = port name,
 * pipePort = baud rate), 1 a TCP pipe (role, address, remotePort, port), 2 a bound service
 * (context, action, packageName) and 3 the shared RxTransport.
 */
public class TransportConfig {
    private final int type;
    private final short role;
    private final String pipeAddress;
    private final int pipePort;
    private final String address;
    private final int remotePort;
    private final int port;
    private final Context context;
    private final String action;
    private final String packageName;

    public TransportConfig(int type, short role, String pipeAddress, int pipePort, String address, int remotePort,
                           int port, Context context, String action, String packageName) {
        this.type = type;
        this.role = role;
        this.pipeAddress = pipeAddress;
        this.pipePort = pipePort;
        this.address = address;
        this.remotePort = remotePort;
        this.port = port;
        this.context = context;
        this.action = action;
        this.packageName = packageName;
    }

    public int getType() {
        return type;
    }

    public short getRole() {
        return role;
    }

    public String getPipeAddress() {
        return pipeAddress;
    }

    public int getPipePort() {
        return pipePort;
    }

    public String getAddress() {
        return address;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public int getPort() {
        return port;
    }

    public Context getContext() {
        return context;
    }

    public String getAction() {
        return action;
    }

    public String getPackageName() {
        return packageName;
    }
}
