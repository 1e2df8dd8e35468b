/*
 * Deployment targets; DrariRoManager picks its app id and server address from these.
 */
package app.drariro;

public enum Environment
{
  ONLINE,
  DEV,
  STAGING
}
