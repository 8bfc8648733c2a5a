/*
 * Runs one item's extraction on its own named thread by handing the stored worker, item,
 * destination and listener to ArchiveWorker.extractItem.
 */
package app.text;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

class ExtractThread extends Thread {
  final ProgressListener listener;
  final File destination;
  final ZipFileItem item;
  final ArchiveWorker worker;
  
  ExtractThread( ArchiveWorker worker, String name, ZipFileItem item, File destination, ProgressListener listener )
  {
    super( name );
    this.worker = worker;
    this.item = item;
    this.destination = destination;
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    // A ZipException stops the thread without being rethrown.
    try {
      ArchiveWorker.extractItem( this.worker, this.item, this.destination, this.listener );
    }
    catch( ZipException e )
    {
    }
  }
}
