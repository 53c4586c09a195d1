package device

/** The device id the site gave this client in X-Kurogo-Device; HttpClient sends it back. */
object DeviceIdentity {
    @Volatile
    var deviceId: String? = null
}
