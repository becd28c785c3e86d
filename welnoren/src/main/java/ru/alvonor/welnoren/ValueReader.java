package ru.alvonor.welnoren;

/**
 * The value a ParticleEmitter stores under a name (put) and hands back (create). 005 calls it G,
 * 006 o, and ArrowEventListener's helpers ConfigValue and EntityHit. Its methods are reached only
 * through hidden call sites, so only the constructor ParticleEmitter calls is declared.
 */
class ValueReader {
    private final ParticleEmitter owner;
    private final Object value;

    // key, key1 and key2 are the obfuscator's call keys, not data.
    ValueReader(ParticleEmitter owner, int key, Object value, byte key1, int key2) {
        // The int and byte parameters are not kept; only owner and value are stored, as passed and
        // without null checks.
        this.owner = owner;
        this.value = value;
    }
}
