package ru.alvonor.welnoren;

/**
 * What ParticleEmitter.test checks against its list. 005 calls it b, 006 a, and
 * ArrowEventListener's helpers ConfigFlag and ArrowSettings. Its methods are reached only through
 * hidden call sites.
 */
class Candidate {
}
