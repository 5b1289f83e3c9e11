#!/usr/bin/env python3
"""Finds the sources that don't compile yet and writes them into the pom's <excludes> and the
README's "Not yet in the build" list: compile everything, leave out each file with an error, repeat
until the rest compiles. Run from the project root after
`mvn -q clean generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt`."""
import os, re, subprocess, sys, tempfile
from collections import defaultdict

roots = ['src/main/java', 'stubs', 'target/generated-sources/r']
cp = 'target/classes:' + open('target/cp.txt').read().strip()
files = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
kept_lines = [l.split(None, 1) for l in open('build/out-of-build.txt') if l.strip() and not l.startswith('#')]
kept_out = set(k[0] for k in kept_lines)
relative = lambda f: next(f[len(r) + 1:] for r in roots if f.startswith(r + '/'))
excluded = set(f for f in files if relative(f) in kept_out)
tmp = tempfile.mkdtemp()
while True:
    with open(tmp + '/args', 'w') as a:
        a.write('\n'.join(f for f in files if f not in excluded))
    p = subprocess.run(['javac', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                        '-d', tmp + '/c', '-cp', cp, '@' + tmp + '/args'], capture_output=True, text=True)
    if p.returncode == 0:
        break
    bad = set(re.findall(r'^(\S+\.java):\d+: error:', p.stderr, re.M))
    if not bad:
        sys.exit(p.stderr[-3000:])
    excluded |= bad
rel = sorted(relative(f) for f in excluded)

pom = open('pom.xml').read()
block = ''.join('                        <exclude>%s</exclude>\n' % f for f in rel)
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + block.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)

groups = defaultdict(list)
for f in rel:
    if f not in kept_out:
        groups[os.path.dirname(f)].append(os.path.basename(f)[:-5])
text = ''.join('- %s: %s\n' % (d, ', '.join(n)) for d, n in sorted(groups.items()))
readme = open('README.md').read()
readme = re.sub(r'(<!-- not-yet-in-build -->\n).*?(<!-- /not-yet-in-build -->)',
                lambda m: m.group(1) + text + m.group(2), readme, flags=re.S)
kept = ''.join('- `%s`: %s\n' % (k[0], k[1].strip()) for k in kept_lines)
readme = re.sub(r'(<!-- kept-out -->\n).*?(<!-- /kept-out -->)', lambda m: m.group(1) + kept + m.group(2),
                readme, flags=re.S)
open('README.md', 'w').write(readme)
print('%d files out of the build, %d compile' % (len(rel), len(files) - len(rel)))
