/*
 * Declares an empty public class with no fields or methods.
 */
package jc.io.net.secure.ssh.jcssh;

public class JcSSH {

}
